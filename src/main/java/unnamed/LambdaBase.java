package unnamed;

// Base of the function objects; arity is how many arguments invoke takes.
public class LambdaBase {
    public LambdaBase(int arity) {
    }
}
