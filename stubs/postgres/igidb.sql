-- Stand-in for the IGI database of the appliance's PostgreSQL data store (run by start.sh, idempotent):
-- the IGI schema users with the data store's user password (the postgres policy's userPwd, stored obfuscated
-- in the db policy), an admin login, and the tables that the database jobs read and change.
\set userpwd 'PgUs3r'
\set adminpwd 'PgAdm1n'
SELECT 'CREATE DATABASE igidb' WHERE NOT EXISTS (SELECT FROM pg_database WHERE datname = 'igidb')\gexec
SELECT format('CREATE ROLE %I LOGIN', u) FROM unnest(ARRAY['aa', 'ideas', 'ideas_connector', 'ideas_report',
  'iga_quartz', 'itimuser', 'iga_core', 'iga_admin', 'iga_service', 'igiadmin']) u
  WHERE NOT EXISTS (SELECT FROM pg_roles WHERE rolname = u)\gexec
SELECT format('ALTER ROLE %I PASSWORD %L', u, :'userpwd') FROM unnest(ARRAY['aa', 'ideas', 'ideas_connector',
  'ideas_report', 'iga_quartz', 'itimuser', 'iga_core', 'iga_admin', 'iga_service']) u\gexec
ALTER ROLE igiadmin PASSWORD :'adminpwd';
GRANT pg_read_all_data TO igiadmin;
\c igidb
CREATE SCHEMA IF NOT EXISTS iga_service AUTHORIZATION iga_service;
CREATE SCHEMA IF NOT EXISTS iga_core AUTHORIZATION iga_core;
CREATE SCHEMA IF NOT EXISTS iga_admin AUTHORIZATION iga_admin;
-- an identity data store's schema as DB2 names it (upper case), with its ACTIVITY table
CREATE SCHEMA IF NOT EXISTS "ITIMUSER" AUTHORIZATION itimuser;

-- OIDC state of the IGI applications (IgiDatabaseService updateOIDCStateinDB)
SET ROLE iga_service;
CREATE TABLE IF NOT EXISTS iga_service.cfg_application_prop (name varchar(255) PRIMARY KEY, value varchar(4000));
INSERT INTO iga_service.cfg_application_prop VALUES ('oidc.state', 'disabled'), ('oidc.client.id', 'igi')
  ON CONFLICT DO NOTHING;
-- device registration settings (IgiDatabaseService updateDevRegConfginDB) and the IB profiles (IlcActivation)
SET ROLE iga_core;
CREATE TABLE IF NOT EXISTS iga_core.device_feature_settings (id int PRIMARY KEY, feature_enabled int,
  external_url varchar(1024), qr_token_validity int, oidc_token_generate_url varchar(1024),
  oidc_invalidate_url varchar(1024), oidc_access_token_validity int, oidc_refresh_token_validity int);
INSERT INTO iga_core.device_feature_settings VALUES (1, 0, 'https://localhost:9443/igi', 300,
  'https://localhost:9443/oidc/token', 'https://localhost:9443/oidc/invalidate', 3600, 86400) ON CONFLICT DO NOTHING;
CREATE TABLE IF NOT EXISTS iga_core.ib_profiles (name varchar(64) PRIMARY KEY, enabled int NOT NULL);
INSERT INTO iga_core.ib_profiles VALUES ('IB_PROFILES', 0) ON CONFLICT DO NOTHING;
SET ROLE iga_admin;
CREATE TABLE IF NOT EXISTS iga_admin.ib_profiles (name varchar(64) PRIMARY KEY, enabled int NOT NULL);
INSERT INTO iga_admin.ib_profiles VALUES ('IB_PROFILES', 0) ON CONFLICT DO NOTHING;
SET ROLE itimuser;
CREATE TABLE IF NOT EXISTS "ITIMUSER"."ACTIVITY" (id int PRIMARY KEY);
RESET ROLE;
