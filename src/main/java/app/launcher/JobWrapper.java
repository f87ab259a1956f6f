package app.launcher;

import kotlin.Unit;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class JobWrapper extends LambdaBase implements CancellableJob {
    public final int kind;
    public final CancellableJob delegate;

    public JobWrapper(CancellableJob delegate, int kind) {
        super(0);
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                delegate.invoke();
                return Unit.INSTANCE;
            }

            default: {
                // Returns the delegate's list, or an empty list when the peer could not be verified.
                List result;

                try {
                    // The delegate may throw this checked exception without declaring it.
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    result = (List) delegate.invoke();
                } catch (javax.net.ssl.SSLPeerUnverifiedException e) {
                    result = ListDefaults.EMPTY_LIST;
                }
                return result;
            }
        }
    }
}
