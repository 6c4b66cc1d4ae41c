package com.welvodor.dhammapada;

import java.io.Serializable;

/**
 * One app of the feed, as MyDOMParser reads it from an item element.
 */
public class RSSItem implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Every field is null until its setter runs. Date has only a setter and font only a getter.
	 * Being Serializable lets the whole feed travel as an intent extra.
	 */
	private String title, description, image, link, status, freePro, date, font;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getfreePro() {
		return freePro;
	}

	public void setfreePro(String freePro) {
		this.freePro = freePro;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getFont() {
		return font;
	}
}
