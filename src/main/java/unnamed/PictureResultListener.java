/*
 * Picture-picker result handler that uploads the first chosen image through UserRepository;
 * cancelling the picker does nothing.
 */
package unnamed;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.norrinix.vip.ui.UserDetailActivity;

import java.util.ArrayList;

public final class PictureResultListener implements OnResultCallbackListener<LocalMedia> {
    public final UserDetailActivity activity;

    public PictureResultListener(UserDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // Null or empty results are ignored, and items after the first are never used.
        if (result == null || result.isEmpty()) {
            return;
        }
        LocalMedia media = result.get(0);
        // A cropped item uploads its cut path, any other item its real path.
        UserRepository.instance.uploadImage(media.isCut() ? media.getCutPath() : media.getRealPath());
    }

    @Override
    public void onCancel() {
    }
}
