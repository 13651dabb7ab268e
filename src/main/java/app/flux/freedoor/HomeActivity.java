package app.flux.freedoor;

public class HomeActivity { // SKELETON
}
