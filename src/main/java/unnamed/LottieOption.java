/*
 * Option kinds for setting up a Lottie animation; all() returns a new array in declaration order
 * on every call.
 */
package unnamed;

public enum LottieOption {
   SET_ANIMATION,
   SET_PROGRESS,
   SET_REPEAT_MODE,
   SET_REPEAT_COUNT,
   SET_IMAGE_ASSETS,
   PLAY_OPTION;

   public static LottieOption[] all() {
      return new LottieOption[]{SET_ANIMATION, SET_PROGRESS, SET_REPEAT_MODE, SET_REPEAT_COUNT, SET_IMAGE_ASSETS, PLAY_OPTION};
   }
}
