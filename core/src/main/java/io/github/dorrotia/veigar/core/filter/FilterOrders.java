package io.github.dorrotia.veigar.core.filter;

/**
 * Exception conversion uses Integer.MIN_VALUE so it sorts before every other value. Logout,
 * authentication and credential update take consecutive values 1020 to 1022.
 */
public interface FilterOrders {

    /**
     *  Sequence of conversion from other exception to ApiException.
     */
    int EXCEPTION_CONVERSION = Integer.MIN_VALUE;

    /**
     *  Sequence of AuthObj retrieval.
     */
    int AUTH_OBJ_RETRIEVE = 1010;

    /**
     *  Log out filter sequence.
     */
    int LOGOUT = 1020;

    /**
     *  Access token authentication filter sequence.
     */
    int AUTHENTICATE = 1021;

    /**
     *  Credential update filter sequence.
     */
    int CREDENTIAL_UPDATE = 1022;

    /**
     *  Security filter sequence.
     */
    int SECURITY = 1030;
}
