package aws.sdk.kotlin.services.acm

import acmstandin.AcmStandIn
import aws.smithy.kotlin.runtime.auth.awscredentials.Credentials
import aws.smithy.kotlin.runtime.auth.awscredentials.StaticCredentialsProvider
import aws.smithy.kotlin.runtime.net.url.Url
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.TestInstance

/**
 * Starts the service stand-in on a free port for the test class and gives each test a client pointed at it.
 */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
abstract class StandInTest {
    lateinit var standIn: AcmStandIn

    @BeforeAll
    fun startStandIn() {
        standIn = AcmStandIn(port = 0).start()
    }

    @AfterAll
    fun stopStandIn() = standIn.stop()

    fun client(region: String = "us-east-1") = AcmClient {
        this.region = region
        endpointUrl = Url.parse(standIn.endpointUrl)
        credentialsProvider = StaticCredentialsProvider(Credentials("AKIDTEST", "test-secret"))
    }

    fun acm(block: suspend (AcmClient) -> Unit) = runBlocking { client().use { block(it) } }
}
