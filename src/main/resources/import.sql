insert into Gender (code, shortDescription) values ('M', 'Male'), ('F', 'Female'), ('U', 'Unknown');
insert into Race (description) values ('American Indian or Alaska Native'), ('Asian'), ('Black or African American'), ('Native Hawaiian or Other Pacific Islander'), ('White');
