/*
 * Concrete subclass of BaseComponent that adds no members of its own.
 */
package unnamed;

public class DefaultComponent extends BaseComponent {
}
