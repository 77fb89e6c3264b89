/*
 * Class with no members.
 */
package unnamed;

public class BlendModeValue {
}
