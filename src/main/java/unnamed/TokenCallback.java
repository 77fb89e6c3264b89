package unnamed;

public interface ResultCallback2 {
    void onSuccess();

    void onError(int code, String msg);
}
