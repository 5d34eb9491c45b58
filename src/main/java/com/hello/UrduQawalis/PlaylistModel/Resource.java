/*
 * Identifies what an entry points to, with videoId naming the video.
 */
package com.hello.UrduQawalis.PlaylistModel;

public class Resource {

	public String kind;
	public String videoId;
}
