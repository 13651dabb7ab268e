package app.flux.freedoor;

public class ConnectTileService { // SKELETON
}
