/*
 * Gson type adapter that converts an AtomicIntegerArray to and from a flat JSON array of ints,
 * writing elements in index order and reading them back into a new array of the same length.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicIntegerArray;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

public class AtomicIntArrayAdapter extends TypeAdapter<AtomicIntegerArray> {
    @Override
    public AtomicIntegerArray read(JsonReader jsonReader) throws IOException {
        // The array length is unknown until endArray, so values are buffered in a list first; for
        // example, [3,5] gives size 2, then index 0 is set to 3 and index 1 to 5, while [] gives
        // an empty array.
        ArrayList<Integer> arrayList = new ArrayList<>();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            try {
                arrayList.add(jsonReader.nextInt());
            } catch (NumberFormatException e) {
                // A non-integer element such as 1.5 makes nextInt throw NumberFormatException,
                // which is rethrown as JsonSyntaxException.
                throw new JsonSyntaxException(e);
            }
        }
        jsonReader.endArray();
        int size = arrayList.size();
        AtomicIntegerArray atomicIntegerArray = new AtomicIntegerArray(size);
        for (int i = 0; i < size; i++) {
            atomicIntegerArray.set(i, arrayList.get(i));
        }
        return atomicIntegerArray;
    }

    @Override
    public void write(JsonWriter jsonWriter, AtomicIntegerArray atomicIntegerArray) throws IOException {
        jsonWriter.beginArray();
        int length = atomicIntegerArray.length();
        for (int i = 0; i < length; i++) {
            jsonWriter.value(atomicIntegerArray.get(i));
        }
        jsonWriter.endArray();
    }
}
