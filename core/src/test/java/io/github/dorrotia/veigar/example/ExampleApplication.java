/*
 * A minimal Spring Boot app with one REST endpoint, so the core's aspect has a controller to wrap.
 */
package io.github.dorrotia.veigar.example;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * An app whose requests the core logs.
 */
@SpringBootApplication
@RestController
public class ExampleApplication {

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }

    @GetMapping("/hello")
    public String hello(@RequestParam String name) {
        // An empty name, as in /hello?name=, reaches the handler and throws, which gives the tests
        // a failing request.
        if (name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }
        return "Hello, " + name;
    }
}
