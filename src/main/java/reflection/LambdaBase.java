/*
 * Serializable lambda base; toString asks ReflectionFactory to render the lambda and checks the
 * result is not null.
 */
package reflection;

import java.io.Serializable;

public abstract class LambdaBase<R> implements FunctionBase<R>, Serializable {
    /**
     * The int argument is not stored.
     */
    public LambdaBase(int i) {
    }

    @Override
    public final String toString() {
        ReflectionFactory reflectionFactory = ReflectionHolder.factory;
        reflectionFactory.getClass();
        String rendered = ReflectionFactory.renderLambdaToString(this);
        Checks.checkValueNotNull(rendered, "renderLambdaToString(this)");
        return rendered;
    }
}
