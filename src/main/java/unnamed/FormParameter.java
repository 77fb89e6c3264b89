/*
 * Adds one named form field to a request being assembled, after turning the value into a string
 * with the given converter. A null value or a null converted string adds nothing.
 */
package unnamed;

import java.io.IOException;

import javax.annotation.Nullable;

public final class FormParameter<T> extends ParameterHandler<T> {
  public final String fieldName;
  public final ValueConverter<T, String> valueConverter;

  public FormParameter(String name, ValueConverter<T, String> valueConverter) {
    // The name is checked for null here; the converter is not.
    this.fieldName = ArgChecks.checkNotNull(name, "name == null");
    this.valueConverter = valueConverter;
  }

  @Override public void addToRequest(RequestAssembler builder, @Nullable T value)
      throws IOException {
    if (value == null) return;
    String data = valueConverter.convert(value);
    // A converter can return null to drop a value.
    if (data == null) return;
    builder.addFormField(fieldName, data);
  }
}
