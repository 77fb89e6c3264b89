/*
 * Callback interface that receives a new width and height together.
 */
package unnamed;

public interface SizeChangeListener {
  void onDimensionsChanged(int width, int height);
}
