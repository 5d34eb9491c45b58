package com.hello.UrduQawalis.PlaylistModel;

public class Thumbnails {

	/**
	 * The underscore is needed because default is a reserved Java keyword.
	 */
	public Default _default;
	public Default medium;
	public Default high;
	
}
