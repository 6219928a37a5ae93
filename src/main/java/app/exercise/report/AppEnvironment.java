/*
 * Immutable value holding the app's runtime environment code, public key and version list, with
 * value-based equals, hashCode and toString over those three fields.
 */
package app.exercise.report;

import app.exercise3.ExerciseMapper;

import app.text.StringHash;

import java.util.List;

/**
 * Classe que abstrai a coleção de informações relativas ao ambiente de execução da aplicação.
 *
 * @property environment O ambiente de execução da aplicação
 * @property publicKey A chave pública
 * @property appVersions Lista das versões do aplicativo
 */
public final class AppEnvironment {
    public final int environment;

    public final String publicKey;

    public final List<String> appVersions;

    public AppEnvironment(final int environment, final String publicKey, final List<String> appVersions) {
        this.environment = environment;
        this.publicKey = publicKey;
        this.appVersions = appVersions;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof AppEnvironment)) return false;

        final AppEnvironment otherLocal = (AppEnvironment) other;
        if (this.environment != otherLocal.environment) return false;
        // Reference fields go through ExerciseMapper.valuesEqual; only the int is compared with
        // !=.
        if (!ExerciseMapper.valuesEqual(this.publicKey, otherLocal.publicKey)) return false;
        if (!ExerciseMapper.valuesEqual(this.appVersions, otherLocal.appVersions)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash starts with environment times 31, folds in the key through StringHash.combine
        // with multiplier 31, then adds the version list's hash with no further multiply; for
        // environment 2 the chain starts at 62.
        int result = Integer.hashCode(environment) * 31;
        result = StringHash.combine(this.publicKey, result, 31);
        // appVersions is dereferenced here, so it must be non-null whenever the object is hashed.
        return this.appVersions.hashCode() + result;
    }

    @Override
    public String toString() {
        return "AppEnvironment(environment=" + environment + ", publicKey=" + publicKey + ", appVersions=" + appVersions + ")";
    }
}
