package unnamed;

public class AgentState { // SKELETON
}
