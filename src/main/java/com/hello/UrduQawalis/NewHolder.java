/*
 * Plain holder pairing one TextView reference with one ImageView reference.
 */
package com.hello.UrduQawalis;

import android.widget.ImageView;
import android.widget.TextView;

public class NewHolder {

    public TextView textView;
    public ImageView imageView;
}
