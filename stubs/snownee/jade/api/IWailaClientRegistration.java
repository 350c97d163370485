// Stand-in for Jade's client-side registration.
package snownee.jade.api;

public interface IWailaClientRegistration {
    void registerEntityComponent(IEntityComponentProvider provider, Class<?> entityClass);
}
