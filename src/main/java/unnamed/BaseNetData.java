package unnamed;

import org.json.JSONException;

import java.io.Serializable;

/**
 * Base of the models read from the "data" of a server reply.
 */
public class BaseNetData implements Serializable {
    public void fromJson(String json) throws JSONException {
    }

    public void parse(String json) throws JSONException {
        fromJson(json);
    }
}
