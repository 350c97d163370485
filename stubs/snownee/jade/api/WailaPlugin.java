// Stand-in for Jade's plugin annotation.
package snownee.jade.api;

public @interface WailaPlugin {
}
