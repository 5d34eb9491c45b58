package com.hello.UrduQawalis.PlaylistModel;

import com.google.gson.annotations.SerializedName;

public class Thumbnails {

	/**
	 * The underscore is needed because default is a reserved Java keyword; the JSON key is "default".
	 */
	@SerializedName("default")
	public Default _default;
	public Default medium;
	public Default high;
	
}
