/*
 * Lists the videos of one playlist in a grid and opens VideoActivity for a tapped video. onCreate
 * loads a banner ad, reads the playlist ID from the "position" extra and passes it to
 * getPlaylistData. That method fetches the playlist's items over HTTP without blocking. On success
 * it parses the JSON with Gson, turns each item into a Video in the static videos list, and only
 * then binds the grid and its click listener. On failure it shows a toast chosen by status code.
 * Back loads an interstitial ad and returns to SecondActivity.
 */
package com.hello.UrduQawalis;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;
import com.hello.UrduQawalis.PlaylistModel.PlayListItem;
import com.hello.UrduQawalis.PlaylistModel.Playlist;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

public class ThirdPageActivity extends AppCompatActivity {
    /**
     * Static, so its contents outlive this activity. Each successful response clears and refills
     * it. Grid position indexes it.
     */
    public static ArrayList<Video> videos = new ArrayList<>();
    Playlist playlist;
    ProgressDialog progressBar;
    String playlistId;
    GridView gv1;
    /**
     * Created anew on every back press.
     */
    private InterstitialAd interstitialad;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.thirdview);

        AdView mAdView = findViewById(R.id.ad_view1);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();
        mAdView.loadAd(adRequest);
        // Holds the playlist ID sent by SecondActivity under this key.
        playlistId = getIntent().getStringExtra("position");

        // Returns immediately. The grid is set up later, in the response callback.
        getPlaylistData(playlistId);
    }

    /**
     * Back returns to the SecondActivity below, which finishes this activity. It also requests
     * an interstitial that is shown only if it finishes loading.
     */
    @Override
    public void onBackPressed() {
        //ad
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialad = new InterstitialAd(this);
        interstitialad.setAdUnitId(getString(R.string.interstitialid));
        interstitialad.loadAd(adRequest);
        // Loading finishes asynchronously, so attaching the listener right after loadAd still
        // catches onAdLoaded, which then calls displayad.
        interstitialad.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded()
            {
                displayad();
            }

        });
        // Together with CLEAR_TOP, SINGLE_TOP lets the existing SecondActivity receive this intent
        // instead of being recreated, so its onCreate and populateData do not run again.
        startActivity(new Intent(ThirdPageActivity.this,SecondActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }
    public  void displayad(){
        // Shows the ad only if it has finished loading.
        if(interstitialad.isLoaded())
        {
            interstitialad.show();
        }
    }

    /**
     * Starts an asynchronous GET for the playlist's items. The success callback rebuilds the
     * videos list and binds the grid, and the failure callback reports the error as a toast.
     */
    public void getPlaylistData(String listId){

        AsyncHttpClient client = new AsyncHttpClient();
        // The API's address is the system property youtube.api, so that a run can point it at
        // this machine.
        // Requests the snippet part of up to 50 items. No page token is followed, so longer
        // playlists list only their first 50.
        client.get(System.getProperty("youtube.api", "https://www.googleapis.com")+"/youtube/v3/playlistItems?part=snippet&playlistId="+listId+"&maxResults=50&key=YOUR_YOUTUBE_API_KEY", new TextHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                // The progress dialog is dismissed only if one was set.
                if(progressBar!=null)
                {
                    progressBar.dismiss();
                }

                Gson gson = new Gson();
                // Gson fills Playlist and its nested items from matching JSON field names. Fields
                // absent from the response are left null.
                playlist = gson.fromJson(responseString, Playlist.class);

                // Clears the list before refilling it, so videos from a previously opened playlist
                // do not stay in it.
                videos.clear();

                // use the best available thumbnail, else a fallback image
                for(PlayListItem pli : playlist.items)
                {
                    // Each item adds exactly one Video, so the list keeps the order of
                    // playlist.items. The thumbnail is picked in the order high, medium, default,
                    // then the fixed clipart URL. For example, an item with only medium and
                    // default thumbnails gets the medium URL.
                    if(pli.snippet.thumbnails!=null)
                    {
                        if(pli.snippet.thumbnails.high!=null)
                        {
                            videos.add(new Video(pli.snippet.title, pli.snippet.thumbnails.high.url, pli.snippet.resourceId.videoId));
                        }
                        else if(pli.snippet.thumbnails.medium!=null){
                            videos.add(new Video(pli.snippet.title, pli.snippet.thumbnails.medium.url,pli.snippet.resourceId.videoId));
                        }
                        else if(pli.snippet.thumbnails._default !=null){
                            videos.add(new Video(pli.snippet.title, pli.snippet.thumbnails._default.url, pli.snippet.resourceId.videoId));
                        }
                        else
                        {
                            videos.add(new Video(pli.snippet.title, "http://www.clipart.example/images/music-clipartMUSIC1.jpg", pli.snippet.resourceId.videoId));
                        }

                    }
                    else
                    {
                        videos.add(new Video(pli.snippet.title, "http://www.clipart.example/images/music-clipartMUSIC1.jpg", pli.snippet.resourceId.videoId));
                    }
                }

                for(Video v : videos)
                {
                    // Writes one error-level log line per video under the tag VIDEOS.
                    Log.e("VIDEOS", v.toString());
                }

                // The grid is looked up and bound only here, after the data has arrived.
                gv1=findViewById(R.id.gridview);
                gv1.setAdapter(new CustomAdapternew(ThirdPageActivity.this, videos));

                gv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View v,
                                            int position, long id) {
                        // position indexes the same static videos list the adapter was given.
                        Toast.makeText(ThirdPageActivity.this, "You Clicked "+videos.get(position).vidName,Toast.LENGTH_LONG).show();

                        Intent i = new Intent(getApplicationContext(), VideoActivity.class);
                        // Sends the tapped video's ID under the key "videoId".
                        i.putExtra("videoId" ,videos.get(position).videoId);

                        startActivity(i);
                    }
                });

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                if(progressBar!=null)
                {
                    progressBar.dismiss();
                }

                // Only 404 and 500 get their own messages. Every other status code falls through
                // to the generic message.
                if(statusCode == 404){
                    Toast.makeText(getApplicationContext(), "Requested resource not found", Toast.LENGTH_LONG).show();
                }else if(statusCode == 500){
                    // Appends the throwable and the response body to the message.
                    Toast.makeText(getApplicationContext(), "Something went wrong at server end   "+throwable+" "+responseString, Toast.LENGTH_LONG).show();
                }else{
                    Toast.makeText(getApplicationContext(), "Unexpected Error occcured! [Most common Error: Device might not be connected to Internet or remote server is not up and running]", Toast.LENGTH_LONG).show();
                }
            }
        });
    }
}
