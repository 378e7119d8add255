package standin.server;

/** One endpoint: reads the call (parameters, store, logged-in account) and answers a Reply. */
public interface Handler {
    Reply handle(Call call);
}
