/*
 * Wraps an Android Handler so a message is obtained and then sent in two chained steps.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

// A loop's handler as the player code uses it: handler.createMessage(what, obj).send().
public class MessageLoop {
    public final Sender handler;

    public MessageLoop(Handler handler) {
        // The root Sender holds no message; only Senders from createMessage carry one that send
        // can deliver.
        this.handler = new Sender(handler, null);
    }

    public static final class Sender {
        final Handler handler;
        final Message message;

        Sender(Handler handler, Message message) {
            this.handler = handler;
            this.message = message;
        }

        public Sender createMessage(int what, Object obj) {
            // Each call returns a new Sender on the same handler, so the root can be reused.
            return new Sender(handler, handler.obtainMessage(what, obj));
        }

        public void send() {
            message.sendToTarget();
        }
    }
}
