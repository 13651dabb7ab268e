package app.flux.tunnel;

public class TunnelService { // SKELETON
}
