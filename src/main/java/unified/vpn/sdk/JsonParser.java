package unified.vpn.sdk;

/**
 * Implementations turn a JSON string into an instance of the requested class.
 */
public interface JsonParser {

    /**
     * Create an instance of Object from JSON string
     * @param json json string
     * @param clazz target class
     * @param <T> type of target object
     * @return instance of parsed object
     * @throws Exception if unable to parse
     */
    <T> T parse(String json, Class<T> clazz) throws Exception;
}
