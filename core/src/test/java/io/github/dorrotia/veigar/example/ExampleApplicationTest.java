/*
 * Boots the example app with MockMvc and captured console output. It checks that successful and
 * failing requests are logged and post-processed. It also checks that a RequestLogger bean
 * supplied by the user is the one left in a context built from the auto-configuration.
 */
package io.github.dorrotia.veigar.example;

import static org.assertj.core.api.Assertions.*;
import static org.mockito.ArgumentMatchers.*;
import static org.mockito.Mockito.*;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;

import io.github.dorrotia.veigar.core.aspect.RequestPostProcessor;
import io.github.dorrotia.veigar.core.config.RequestAspectConfig;
import io.github.dorrotia.veigar.core.reqlog.RequestLogger;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.AutoConfigurations;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;
import org.springframework.boot.test.mock.mockito.MockBean;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest(classes = ExampleApplication.class)
@AutoConfigureMockMvc
@ExtendWith(OutputCaptureExtension.class)
class ExampleApplicationTest {

    @Autowired
    MockMvc mvc;

    /**
     * The mock is registered as a RequestPostProcessor bean, so it appears in the aspect's
     * post-processor list and its calls can be verified.
     */
    @MockBean
    RequestPostProcessor postProcessor;

    @Test
    void logsAndPostProcessesRequest(CapturedOutput output) throws Exception {
        mvc.perform(get("/hello?name=Ada")).andExpect(content().string("Hello, Ada"));
        // getRequestURI leaves out the query string, so the start line reads "GET /hello".
        assertThat(output).contains("GET /hello", "ended with Hello, Ada");
        // On success the handler's result arrives as the return value and the exception argument
        // is null.
        verify(postProcessor).process(any(), any(), any(), eq("Hello, Ada"), isNull(), any(), any());
    }

    @Test
    void logsException(CapturedOutput output) {
        // The handler's exception reaches the caller wrapped, hence the check on the root cause.
        assertThatThrownBy(() -> mvc.perform(get("/hello?name="))).hasRootCauseMessage("name is empty");
        assertThat(output).contains("ended with java.lang.IllegalArgumentException: name is empty");
    }

    @Test
    void ownRequestLoggerReplacesDefault() {
        RequestLogger own = mock(RequestLogger.class);
        // Loads only RequestAspectConfig plus the supplied logger, without starting the example
        // app.
        new ApplicationContextRunner().withConfiguration(AutoConfigurations.of(RequestAspectConfig.class))
                .withBean(RequestLogger.class, () -> own)
                .run(context -> assertThat(context).getBean(RequestLogger.class).isSameAs(own));
    }
}
