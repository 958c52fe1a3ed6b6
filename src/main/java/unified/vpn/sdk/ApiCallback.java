package unified.vpn.sdk;

/**
 * Callback to handle request execution result.
 *
 */
public interface ApiCallback<T> {

    /**
     * No-op callback for callers that ignore the outcome. It is a raw type, so it can stand in for
     * any T.
     */
    ApiCallback EMPTY = new ApiCallback() {
        @Override
        public void success(ApiRequest request, Object result) {
        }

        @Override
        public void failure(PartnerRequestException error) {
        }
    };

    /**
     * Invokes when request succeeds
     *
     * @param request request to PartnerAPI
     * @param result  request result
     */
    void success(ApiRequest request, T result);

    /**
     * Invokes when request fails
     *
     * @param error error wrapper
     */
    void failure(PartnerRequestException error);
}
