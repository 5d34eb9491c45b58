/*
 * Holds one thumbnail image's URL and size; width and height stay null when absent.
 */
package com.hello.UrduQawalis.PlaylistModel;

public class Default {

	public String url;
	public Integer width;
	public Integer height;
	
}
