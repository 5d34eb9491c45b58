/*
 * Plain record for one singer: display name, drawable resource ID and playlist ID. toString joins
 * all three with single spaces.
 */
package com.hello.UrduQawalis;

public class SingerData {
    public String name;
    public int image;
    public String playlistId;

    public SingerData(String name, int image, String playlistId) {
        this.name = name;
        this.image = image;
        this.playlistId = playlistId;
    }

    @Override
    public String toString(){
        return this.name+" "+this.image+" "+this.playlistId;
    }
}
