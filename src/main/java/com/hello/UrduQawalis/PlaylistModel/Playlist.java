/*
 * Top-level holder of entries; the constructor starts items empty rather than null.
 */
package com.hello.UrduQawalis.PlaylistModel;

import java.util.ArrayList;

public class Playlist {
	
	public ArrayList<PlayListItem> items;

	
	public Playlist() {
		items = new ArrayList<PlayListItem>();
	}
}
