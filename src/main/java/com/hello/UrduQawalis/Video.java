/*
 * Plain record for one playlist video: title, thumbnail URL and video ID. toString joins all three
 * with single spaces for logging.
 */
package com.hello.UrduQawalis;

public class Video {
    public String vidName;
    public String vidImage;
    public String videoId;

    public Video (String vidName, String vidImage, String videoId) {
        this.vidName = vidName;
        this.vidImage = vidImage;
        this.videoId = videoId;
    }

    @Override
    public String toString(){
        return this.vidName+" "+this.vidImage+" "+this.videoId;
    }
}
