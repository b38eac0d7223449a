-- Stand-in for the remote database server: the four remote files of the analysis cci2017 as MariaDB tables
-- (the items the app reads; names and keys as in src/main/res/raw/cci2017.txt).
CREATE TABLE IF NOT EXISTS categoriehfsql (
    idcategorie BIGINT NOT NULL PRIMARY KEY,
    libelle VARCHAR(255) NOT NULL DEFAULT '',
    categorieparente BIGINT NOT NULL DEFAULT 0,
    icone VARCHAR(255) NOT NULL DEFAULT '',
    parent BIGINT NOT NULL DEFAULT 0,
    type BIGINT NOT NULL DEFAULT 0,
    ordre BIGINT NOT NULL DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS articlehfsql (
    idarticle BIGINT NOT NULL PRIMARY KEY,
    titre VARCHAR(255) NOT NULL DEFAULT '',
    contenu MEDIUMTEXT,
    dateheure DATETIME NULL,
    publie BOOLEAN NOT NULL DEFAULT FALSE,
    idcategorie BIGINT NOT NULL DEFAULT 0,
    idutilisateur BIGINT NOT NULL DEFAULT 0
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS agenda (
    idagenda BIGINT NOT NULL PRIMARY KEY,
    datedebut DATETIME NULL,
    datfin DATETIME NULL,
    categorieagenda VARCHAR(255) NOT NULL DEFAULT '',
    titre VARCHAR(255) NOT NULL DEFAULT '',
    resources VARCHAR(255) NOT NULL DEFAULT '',
    contenu MEDIUMTEXT
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS versionhfsql (
    idversion BIGINT NOT NULL PRIMARY KEY,
    datecreation DATETIME NULL,
    decription VARCHAR(255) NOT NULL DEFAULT ''
) DEFAULT CHARSET = utf8mb4;
