/*
 * One playlist entry; its snippet carries title, thumbnails and the pointed-to resource.
 */
package com.hello.UrduQawalis.PlaylistModel;

public class PlayListItem {

	public String kind; 
	public String etag; 
	public String id; 
	public Snippet snippet;
}
