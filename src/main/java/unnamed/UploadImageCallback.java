package unnamed;

import java.io.IOException;

/**
 * The avatar upload: on success the account is read again, so the new avatar shows.
 */
public final class UploadImageCallback implements ResultCallback {
    @Override
    public void onResult(int code, String data, String msg) {
        if (code == 0) {
            UserRepository.instance.loadUserInfo();
        } else {
            Toaster.showShort(AppContext.getContext(), msg);
        }
    }

    @Override
    public void onError(IOException e) {
        Toaster.showShort(AppContext.getContext(), "出现网络问题");
    }
}
