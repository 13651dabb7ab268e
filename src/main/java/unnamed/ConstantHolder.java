package unnamed;

public class ConstantHolder { // SKELETON
}
