// Stand-in for core-ng's Kafka publisher, which no registry serves.
package core.framework.kafka;

/**
 * Only keyed publish exists; core-ng's also offers publish without a key.
 */
public interface MessagePublisher<T> {
    void publish(String key, T message);
}
