package io.calrovo.integrations.sourceTesting.cleanup;

import io.micronaut.aop.Interceptor;
import io.micronaut.aop.InterceptorRegistry;
import io.micronaut.aop.Introduced;
import io.micronaut.aop.chain.InterceptorChain;
import io.micronaut.aop.chain.MethodInterceptorChain;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanRegistration;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.Qualifier;
import io.micronaut.context.event.ApplicationEventListener;
import io.micronaut.context.event.ShutdownEvent;
import io.micronaut.inject.ExecutableMethod;

import java.util.List;

/**
 * The shutdown listener that stands for {@link AssetCleanerShutdownRunner#onShutdown}, written as
 * Micronaut's processor writes the adapter of an event-listener method: its one method runs through
 * the introduction interceptors, which end in Micronaut's adapter calling onShutdown on the runner
 * bean.
 */
class AssetCleanerShutdownRunner$ApplicationEventListener$onShutdown1$Intercepted
    implements ApplicationEventListener<ShutdownEvent>, Introduced {
    private final ExecutableMethod method;

    private final Interceptor[] interceptors;

    AssetCleanerShutdownRunner$ApplicationEventListener$onShutdown1$Intercepted(
        BeanResolutionContext resolutionContext, BeanContext beanContext, Qualifier qualifier,
        List<BeanRegistration<Interceptor>> interceptors, InterceptorRegistry interceptorRegistry) {
        this.method = new $AssetCleanerShutdownRunner$ApplicationEventListener$onShutdown1$Intercepted$Definition$Exec()
            .getExecutableMethodByIndex(0);
        this.interceptors = InterceptorChain.resolveIntroductionInterceptors(interceptorRegistry, method, (List) interceptors);
    }

    @Override
    public void onApplicationEvent(ShutdownEvent event) {
        new MethodInterceptorChain(interceptors, this, method, event).proceed();
    }
}
