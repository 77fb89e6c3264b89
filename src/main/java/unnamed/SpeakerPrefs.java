/*
 * Keeps speaker choices in SpStore. The recent list is stored as a JSON array string of up to
 * RECENT_MAX speakers, newest first. The current speaker is stored as a hash code, where 0 means
 * none. saveRecent reads the list through getRecentList, moves the speaker to the front and writes
 * it back through setRecentSpeaker.
 */
package unnamed;

import android.content.Context;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

public class SpeakerPrefs
{
    /**
     * 设置最近刚刚选择的语音
     */

    public static void setRecentSpeaker(String description){
        SpStore.put("TTA_RECENT_SPEAKER", description == null ? "" : description);
    }

    /**
     * 获取最近刚刚选择的语音
     */
    public static String getRecentSpeaker(){
        return (String) SpStore.get("TTA_RECENT_SPEAKER","");
    }

    /**
     * 查看外语切换提示框是否显示过了
     */
    public static boolean isWaiyuDialogShown() {
        boolean result = false;
        try {
            // A failing read or a stored non-boolean value leaves the result false.
            result = (boolean) SpStore.get("TTA_WAIYU_DIALOG_SHOW",false);
        }catch (Exception ignored){

        }
        return result;
    }

    public static void setCurrentSpeaker(int hashCode){
        SpStore.put("TTA_CURRENT_SPEAKER",hashCode);
    }

    public static int getCurrentSpeaker(Context context){
        // 0 counts as unset, so after saveCurrent(null) this falls back to the first speaker of
        // the first group. It returns 0 if that group is empty or the lookup throws.
        int speaker = (int) SpStore.get("TTA_CURRENT_SPEAKER",0);
        if (speaker == 0){
            try {
                if (SpeakerRepository.getGroups(context).get(0).getData().size() > 0){
                    speaker = SpeakerRepository.getGroups(context).get(0).getData().get(0).hashCode();
                }
            }catch (Exception ignored){ }
        }
        return speaker;
    }

    /**
     * 设置外语切换提示框显示过了
     */
    public static void setWaiyuDialogShown(){
        SpStore.put("TTA_WAIYU_DIALOG_SHOW",true);
    }


    public static final int RECENT_MAX = 10;

    /**
     * The recently chosen speakers, newest first, or null when none was chosen yet.
     */
    public static SpeakerGroup getRecentGroup() {
        List<Speaker> speakers = getRecentList();
        if (speakers.isEmpty()) {
            return null;
        }
        SpeakerGroup group = new SpeakerGroup();
        group.setData(speakers);
        return group;
    }

    public static List<Speaker> getRecentList() {
        try {
            // Unparsable stored text gives an empty, modifiable list, which lets saveRecent add to
            // it.
            return SpeakerRepository.parseSpeakers(new JSONArray(getRecentSpeaker()));
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    public static void saveRecent(Speaker speaker) {
        if (speaker == null) {
            return;
        }
        List<Speaker> speakers = getRecentList();
        // remove uses Speaker.equals to drop an earlier copy, so the speaker appears once and at
        // index 0.
        speakers.remove(speaker);
        speakers.add(0, speaker);
        JSONArray array = new JSONArray();
        try {
            // At most RECENT_MAX (10) entries are written, so an 11th older speaker is dropped; a
            // toJson failure stops the loop and saves only the entries put so far.
            for (int i = 0; i < speakers.size() && i < RECENT_MAX; i++) {
                array.put(SpeakerRepository.toJson(speakers.get(i)));
            }
        } catch (Exception ignored) {
        }
        setRecentSpeaker(array.toString());
    }

    public static void saveCurrent(Speaker speaker) {
        setCurrentSpeaker(speaker == null ? 0 : speaker.hashCode());
    }
}
