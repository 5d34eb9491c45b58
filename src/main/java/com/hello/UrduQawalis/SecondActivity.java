/*
 * Shows a grid of qawwali singers under a banner ad, and opens a singer's playlist screen when a
 * cell is tapped. onCreate first rebuilds the static singers list in populateData, then hands that
 * list to CustomAdapter and uses the same list in the click listener. A tap shows a toast and
 * starts ThirdPageActivity with the singer's playlist ID as an extra. Back does not leave at once:
 * it opens a dialog that either sends the user to the home screen and ends the process, or just
 * closes the dialog.
 */
package com.hello.UrduQawalis;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class SecondActivity extends Activity {
    /**
     * Grid position and list index are the same, so the click listener can use position directly
     * as an index into this list.
     */
    public  static ArrayList<SingerData> singers = new ArrayList<SingerData>();

    /**
     * Adds 18 entries, each a display name, a drawable resource ID and a playlist ID string. The
     * order of the adds is the order of the cells in the grid.
     */
    void populateData(){

        // the list is static, so drop entries left from an earlier onCreate
        singers.clear();

        //populate one by one

        //Heer Waris Shah
        singers.add(new SingerData("Heer Waris Shah",R.drawable.heer,"PLanUBrPmgon4XwxpA7Pvg9y4JJEl0X5NN"));


        //Nusrat Fateh Ali Khan
        singers.add(new SingerData("Nusrat Fateh Ali Khan",R.drawable.nusrat,"PLanUBrPmgon4cbUWW3Hig7FXkh-mow383"));


        //Abida Parveen
        singers.add(new SingerData("Abida Parveen",R.drawable.abida,"PLanUBrPmgon7vgQyAFPcYL7Th4T6XDdfF"));

        //Badar Ali Khan
        singers.add(new SingerData("Badar Ali Khan",R.drawable.badar,"PLanUBrPmgon5KJe1szvoR_AM_gsorNhuP"));


        //Ateeq Hussain Khan
        singers.add(new SingerData("Ateeq Hussain Khan",R.drawable.ateeq,"PLanUBrPmgon7T2_a0p2MQMdW74iOfdDgq"));

        //Rizwan Muazzam
        singers.add(new SingerData("Rizwan Muazzam",R.drawable.rizwan,"PLanUBrPmgon4E-sZwmFPi5yOnFeLGZSPh"));


        //Warsi Brothers
        singers.add(new SingerData("Warsi Brothers",R.drawable.warsi,"PLanUBrPmgon66adRzN8TOOYYQsynMBfeK"));

        //Fareed Ayaz
        singers.add(new SingerData("Fareed Ayaz",R.drawable.farid,"PLanUBrPmgon4GQCbeSLxRGRRDdg4eSth0"));

        //Amir Khusrow
        singers.add(new SingerData("Amir Khusrow",R.drawable.ameer,"PLanUBrPmgon6kxifMvwdRcHaIsirLOLX6"));


        //Nizami Brothers
        singers.add(new SingerData("Nizami Brothers",R.drawable.nizami,"PLanUBrPmgon6Yfitn3SzNUBjVsva77NKM"));


        //Farrukh Fateh Ali Khan
        singers.add(new SingerData("Farrukh Fateh Ali Khan",R.drawable.farukh,"PLanUBrPmgon4SbzaN_ZzY7rXgPDPgacUa"));

        //Sabri Brothers
        singers.add(new SingerData("Sabri Brothers",R.drawable.sabri,"PLanUBrPmgon44eEWhs7xJVr0n2jVu7OKY"));

        //Sher Miandad
        singers.add(new SingerData("Sher Miandad",R.drawable.sher,"PLanUBrPmgon4bfYWyLftauUYxZSJ5sHLh"));


        //Aziz Mian
        singers.add(new SingerData("Aziz Mian",R.drawable.aziz,"PLanUBrPmgon6zAP6YFVYl1PGhxb-wpBTx"));


        //Abdullah Manzoor Niazi
        singers.add(new SingerData("Abdullah Manzoor Niazi",R.drawable.abdullah,"PLanUBrPmgon6HRUOO2Poyr9PpguCX-D_6"));

        //Mubarak Ali Khan
        singers.add(new SingerData("Mubarak Ali Khan",R.drawable.mbarak,"PLanUBrPmgon6rv8x3nQ8R-GSLiVS2Wu9b"));


        //Amjad Sabri
        singers.add(new SingerData("Amjad Sabri",R.drawable.amjid,"PLanUBrPmgon5uWG3JAOJMjnTlDZ0U-C-O"));


        //Rahat Fateh Ali Khan
        singers.add(new SingerData("Rahat Fateh Ali Khan",R.drawable.rahat,"PLanUBrPmgon5_2LL08g8ZM3frugK8zSLJ"));


    }
    GridView gv;
    private static int flag = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.secondview);

        // DEVICE_ID_EMULATOR marks requests from an emulator as test ad requests.
        AdView mAdView = findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();
        mAdView.loadAd(adRequest);

        // Must run before the adapter is created on the next lines, because the adapter and the
        // click listener both read the filled list.
        populateData();

        gv=findViewById(R.id.gridview);
        gv.setAdapter(new CustomAdapter(SecondActivity.this, singers));

        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {
                // Example: tapping the third cell gives position 2, so the toast names "Abida
                // Parveen" and that entry's playlist ID is sent.
                Toast.makeText(SecondActivity.this, "You Clicked "+singers.get(position).name,Toast.LENGTH_LONG).show();


                Intent i = new Intent(getApplicationContext(), ThirdPageActivity.class);

                // The extra key is "position", but its value is the playlist ID string.
                // ThirdPageActivity reads the same key, so both sides must change together.
                i.putExtra("position", singers.get(position).playlistId);

                startActivity(i);

            }
        });
    }
    @Override
    public void onBackPressed(){
        // Overrides the default back behaviour so the activity only closes after the user
        // confirms.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);


        builder.setTitle(R.string.title)
                .setMessage(R.string.message)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.positive),
                        new DialogInterface.OnClickListener(){
                            @Override
                            public void onClick(DialogInterface dialog, int id) {

                                System.out.println(" onClick ");
                                // Starts the launcher's home screen first, so something is in
                                // front when this activity finishes and the process exits.
                                Intent intent = new Intent(Intent.ACTION_MAIN);
                                intent.addCategory(Intent.CATEGORY_HOME);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                SecondActivity.this.finish();
                                System.exit(0);

                            }
                        })
                .setNegativeButton(getString(R.string.parking_no_button),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // Closes only the dialog and leaves this activity running.
                                dialog.cancel();
                            }
                        });

        AlertDialog alert = builder.create();
        alert.show();
    }
}
