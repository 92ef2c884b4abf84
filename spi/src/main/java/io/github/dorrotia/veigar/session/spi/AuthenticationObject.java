package io.github.dorrotia.veigar.session.spi;

/**
 * The authenticated party of a request, as handed to the audit log.
 */
public interface AuthenticationObject {
}
