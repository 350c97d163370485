// Stand-in for Jade's server-side registration.
package snownee.jade.api;

public interface IWailaCommonRegistration {
    void registerEntityDataProvider(IServerDataProvider<EntityAccessor> provider, Class<?> entityClass);
}
