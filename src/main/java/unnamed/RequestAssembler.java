/*
 * Adds form fields, in call order, to one shared OkHttp FormBody builder.
 */
package unnamed;

import okhttp3.FormBody;

public class RequestAssembler {
    public final FormBody.Builder formBuilder = new FormBody.Builder();

    public void addFormField(String name, String value) {
        formBuilder.add(name, value);
    }
}
