package com.educationApp.model;

import android.graphics.Bitmap;

/**
 * A tile of the main grid: its picture and its title.
 */
public class Item {

	Bitmap image;
	String title;

	public Item(Bitmap image, String title) {
		this.image = image;
		this.title = title;
	}
}
