/*
 * Carries no state or behaviour; the class exists only as a type.
 */
package unnamed;

public class AgentState {
}
