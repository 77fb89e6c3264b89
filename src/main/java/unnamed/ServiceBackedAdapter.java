/*
 * Subclasses TypeToken so Gson can read the type List of SpeechGroup, and also holds a
 * NuiServiceImpl reference.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import com.norrinix.autils.NuiServiceImpl;

import java.util.List;

public class ServiceBackedAdapter extends TypeToken<List<SpeechGroup>> {

  public final NuiServiceImpl service;

  public ServiceBackedAdapter(NuiServiceImpl service) {
    super();
    this.service = service;
}
}
