package jp.co.calronix.android.network.bean.scout;

import java.io.Serializable;

/**
 * Movie entry of a report: its id and a base64 thumbnail.
 */
public class SMove implements Serializable {
	private String id;
	private String thumb;

	public String getId() {
		return id;
	}

	public String getThumb() {
		return thumb;
	}
}
