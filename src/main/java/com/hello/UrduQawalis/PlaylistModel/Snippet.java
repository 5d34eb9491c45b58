/*
 * Descriptive text for one entry; publishedAt stays raw text, and the primitive position reads
 * zero when absent.
 */
package com.hello.UrduQawalis.PlaylistModel;

public class Snippet {

	public String publishedAt; 
	public String channelId;
	public String title;
	public String description;
	public Thumbnails thumbnails;
	public String channelTitle;
	public int position;
	public Resource resourceId;
	
	public String liveBroadcastContent;
	
}
