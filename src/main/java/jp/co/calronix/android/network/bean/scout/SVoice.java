/*
 * Serializable holder for one voice record, keeping the voice, id, file name and voice length all
 * as strings, with plain setters and getters that neither parse nor check them.
 */
package jp.co.calronix.android.network.bean.scout;

import java.io.Serializable;

public class SVoice implements Serializable {
	private String voice;
	private String id;
	private String fileName;
	private String voiceLength;

	public void setVoice(String voice) {
		this.voice = voice;
	}

	public void setId(String id) {
		this.id = id;
	}
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
    public void setVoiceLength(String voiceLength) {
        this.voiceLength = voiceLength;
    }

	public String getVoice() {
		return voice;
	}

	public String getId() {
		return id;
	}
	public String getFileName() {
		return fileName;
	}
    public String getVoiceLength() {
        return voiceLength;
    }

}
