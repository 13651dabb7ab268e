package unnamed;

import app.flux.tunnel.TunnelService;

/** After an established engine exits on its own: a new attempt that retries its server first. */
public final class RestartTask implements Runnable {
    public final EngineSession session;
    public final int code;

    public RestartTask(EngineSession session, int code) {
        this.session = session;
        this.code = code;
    }

    @Override
    public void run() {
        TunnelService service = session.service;
        ConnectRequest last = service.pendingRequest;
        AppLog.log("restarting after exit " + code);
        service.connect(new ConnectRequest(last.imported, last.country, last.config, last.username, last.password,
                last.preferredServerId, session.profile));
    }
}
