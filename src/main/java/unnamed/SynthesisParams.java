/*
 * Serializable speech-synthesis settings; toMap turns the integer levels, audio format and voice
 * font into string request parameters, scaling the levels and defaulting the font name.
 */
package unnamed;

import android.text.TextUtils;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

public class SynthesisParams implements Serializable {

    public int tone;
    public int pitch;
    public int speed;
    public int volume;
    public AudioFormat format;
    public VoiceFont font;

    /**
     * Every level starts at 5, the middle of 0..10, and the format at MP3; font stays null until
     * setFont.
     */
    public SynthesisParams() {
        this.tone = 5;
        this.pitch = 5;
        this.speed = 5;
        this.volume = 5;
        this.format = AudioFormat.MP3;
    }

    public void setFont(VoiceFont font) {
        this.font = font;
    }

    public Map<String, String> toMap() {
        Map<String , String> params = new HashMap<>();
        DecimalFormat df = new DecimalFormat("0.0");
        params.put( "sample_rate", "16000" );

        // This default name applies when no font is set or its code is null or empty.
        String fontName = "xiaoyun";

        VoiceFont voiceFont = getFont();
        if (voiceFont != null) {
            fontName = voiceFont.getCode();
        }

        if (TextUtils.isEmpty(fontName)) {
            fontName = "xiaoyun";
        }

        params.put("encode_type", this.format.getLabel().toLowerCase());
        params.put("format", this.format.getLabel().toLowerCase());
        params.put("font_name", fontName);
        params.put( "enable_subtitle", "1" );
        // Levels 0..10 are scaled by 0.2 for speed and volume
        params.put( "speed_level", df.format(speed * 0.2));
        // With the default level 5, 5 * 0.2 formats as "1.0"; level 7 gives "1.4", keeping one
        // decimal place.
        params.put( "volume", df.format(volume * 0.2));

        // Maps pitch 5 to 0, 0 to -50 and 10 to 50, written as a plain integer string.
        int pitchLevel = 10 * pitch - 50;
        params.put( "pitch_level", String.valueOf( pitchLevel ) );
        return params;
    }

    public VoiceFont getFont() {
        return font;
    }
}
